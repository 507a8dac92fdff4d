package app.activation;

/** Base of the session states that keep their own playlist reference. */
public class ActivationFailure {}
