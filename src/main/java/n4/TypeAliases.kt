/*
 * Gives a FlowCollector of any element type the short alias j_2.
 */
package n4

typealias j_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
