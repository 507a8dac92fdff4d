/*
 * Keeps the suspended state of PlaylistRepository.importCategories. That state fills many slots:
 * repository, client, playlist, the category collection and its iterator, a shared counter, a done
 * flag and a progress value. invokeSuspend saves the resume value and ORs Integer.MIN_VALUE into
 * resumeLabel, which keeps its lower bits. It then calls importCategories with null, false and
 * itself.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import app.activation.XtreamClient;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// Continuation state of the importCategories() method
public final class ImportCategoriesContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public Object current;
    public Object element;

    public int index;
    public PlaylistRepository repository;
    public Serializable token;
    public XtreamClient client;
    public PlaylistEntity playlist;
    public Collection categories;
    public Iterator iterator;
    public Ref.IntRef counter;
    public boolean isDone;
    public float progress;

    public ImportCategoriesContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeValue = resumeValue;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.importCategories(null, false, this);
    }
}
