package update;

/** Where the app update stands: idle, offered, downloading, installing or failed. */
public interface UpdateState {}
