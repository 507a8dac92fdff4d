package W

typealias q_2 = androidx.compose.ui.Modifier
typealias c_2 = androidx.compose.ui.Alignment.Horizontal
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias h_2 = androidx.compose.ui.Alignment.Vertical
