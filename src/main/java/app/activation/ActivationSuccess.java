package app.activation;

/** The service answered the update check; hasUpdate tells whether it offers one. */
public final class ActivationSuccess {
    public final boolean hasUpdate;

    public ActivationSuccess(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActivationSuccess && hasUpdate == ((ActivationSuccess) other).hasUpdate;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(hasUpdate);
    }

    @Override
    public String toString() {
        return "ActivationSuccess(hasUpdate=" + hasUpdate + ")";
    }
}
