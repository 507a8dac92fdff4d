package app.activation;

/** An activation answer: Received or Refused. */
public interface PortalEvent {}
