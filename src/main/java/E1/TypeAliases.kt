/*
 * Gives lifecycle's CreationExtras the name r_2 for code that refers to it.
 */
package E1

typealias r_2 = androidx.lifecycle.viewmodel.CreationExtras
