package androidx.lifecycle

typealias Z_2 = ViewModel
