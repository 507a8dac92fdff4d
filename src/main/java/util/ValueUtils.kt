package util

import F2.PlaylistForm
import com.telrevo.iptvqueen.data.db.PlaylistEntity

/** The playlist form as the loader stores it. */
object ValueUtils {
    @JvmStatic
    fun toEntity(form: PlaylistForm): PlaylistEntity = form.toEntity()
}
