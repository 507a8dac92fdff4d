/*
 * Extends ActivationFailure, implements Licence and adds a mutable Playlist delegate field.
 */
package app.session;

import app.activation.ActivationFailure;

import app.licence.Licence;

import app.model.Playlist;

public final class SessionState extends ActivationFailure implements Licence {
    public Playlist delegate;
}
