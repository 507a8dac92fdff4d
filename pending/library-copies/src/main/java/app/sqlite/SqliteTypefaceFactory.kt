/*
 * One Function4 doing either of two jobs by kind: kind 0 hands target's g an i_2 built from the
 * query, then returns an SQLiteCursor over driver, string and query; other kinds resolve a
 * Typeface through owner.k from family, weight, style and synthesis.
 */
package app.sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import J0.N_2
import J0.o_2
import J0.p_2
import J0.v_2
import J0.w_2
import J0.z_2
import J1.i_2
import M0.c_2
import Y1.k_2
import I1.f_2

class SqliteTypefaceFactory(private val kind: Int, private val target: Any?) : Function4<Any?, Any?, Any?, Any?, Any> {

    /**
     * Wrong argument types throw ClassCastException, as does null where a cast is non-nullable,
     * such as p4 in kind 0.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val s = p3 as String?
                val query = p4 as SQLiteQuery
                val program = i_2(query)
                (target as f_2).g(program)
                return SQLiteCursor(driver, s, query)
            }
            else -> {
                val family = p1 as o_2?
                val weight = p2 as z_2
                val style = (p3 as v_2).a
                val synthesis = (p4 as w_2).a
                val owner = target as c_2
                val resolver = owner.k as p_2
                val result = resolver.b(family, weight, style, synthesis)
                val typeface: Typeface
                if (result !is N_2) {
                    // every result that is not an N_2 is chained onto owner.p
                    val previous = owner.p
                    // owner.p becomes a k_2 of this result and its prior value; the Typeface is
                    // read from its j.
                    val tracker = k_2(result, previous)
                    owner.p = tracker
                    typeface = tracker.j as Typeface
                } else {
                    // An N_2 leaves owner.p untouched.
                    typeface = result.g as Typeface
                }
                return typeface
            }
        }
    }
}
