/*
 * Gives app.activation.Device the second name m_2 within package w2.
 */
package w2

typealias m_2 = app.activation.Device
