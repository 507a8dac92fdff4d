package f3

typealias g_2 = androidx.compose.ui.graphics.Shape
