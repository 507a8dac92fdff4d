/*
 * A final subclass of BaseHandler that declares no members of its own.
 */
package app.wrapper;

import app.handler.BaseHandler;

public final class InAppHandler extends BaseHandler {}
