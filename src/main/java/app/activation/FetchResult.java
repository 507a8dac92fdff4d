package app.activation;

/** Outcome of a call to the maker's service: Ok, Refused2 or Unreachable. */
public interface FetchResult {}
