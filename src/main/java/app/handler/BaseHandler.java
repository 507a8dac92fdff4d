package app.handler;

/** Common base of the in-app and subscription handlers, which add nothing to it. */
public abstract class BaseHandler {}
