package W

typealias q_2 = androidx.compose.ui.Modifier
