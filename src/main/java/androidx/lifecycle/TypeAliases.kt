/*
 * Declares the aliases Z_2, e0_2 and j_2 for three androidx.lifecycle ViewModel types.
 */
package androidx.lifecycle

typealias Z_2 = ViewModel
typealias e0_2 = ViewModelStoreOwner
typealias j_2 = HasDefaultViewModelProviderFactory
