package app.licence;

/** Marks a state that belongs to the licence side of a session. */
public interface Licence {}
