/*
 * Gives the import code app.util.batchSize under its own name.
 */
package app.importing

fun importBatchSize(foreground: Boolean): Int = app.util.batchSize(foreground)
