// Stand-in for the obfuscated Play services Task (f3.j_2): the same task as tasks.PendingTask.
package f3;

public class j_2 extends tasks.PendingTask {
}
