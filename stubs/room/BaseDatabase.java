// Stand-in for androidx.room.RoomDatabase under the name ApplicationDatabase extends (behaviour in d1.t_2).
package room;

public abstract class BaseDatabase extends d1.t_2 {}
