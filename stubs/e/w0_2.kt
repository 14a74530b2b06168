// Stand-in for sqlite-framework's internal DBRefHolder (a kind and the held database)
package e

class w0_2(@JvmField val kind: Int, @JvmField var db: Any?)
