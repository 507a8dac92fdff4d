/*
 * Keeps modifier-local bookkeeping for one host view and walks node trees to find the consumers of
 * a key. collectConsumers searches a subtree depth-first with an explicit stack and expands
 * delegator nodes on the way. It stops descending wherever a node provides the key again.
 * invalidate queues one callback on the owner and uses the scheduled flag to skip later calls.
 */
package app.modifier.local;

import callback.IndexedCallback;

import element.ConsumerElement;

import errors.Failures;

import java.util.HashSet;

import layout.CompatNode;
import layout.DelegatorNode;
import layout.LayoutItem;
import layout.NodeWalker;

import platform.HostView;

import tree.Node;

import vector.ObjectVector;

public final class ModifierLocalManager {
    /**
     * The four vectors start with capacity 16 and take their element types from their arrays:
     * CompatNode for providers, LocalKey for consumers and readers, and LayoutItem for
     * invalidated.
     */
    public final ObjectVector consumers;
    public final ObjectVector invalidated;
    public final HostView owner;
    public final ObjectVector providers;
    public final ObjectVector readers;
    /**
     * Once true, every later invalidate call returns at once.
     */
    public boolean scheduled;

    public ModifierLocalManager(HostView owner) {
        this.owner = owner;
        this.providers = new ObjectVector(new CompatNode[16]);
        this.consumers = new ObjectVector(new LocalKey[16]);
        this.invalidated = new ObjectVector(new LayoutItem[16]);
        this.readers = new ObjectVector(new LocalKey[16]);
    }

    // Walks the subtree below the node and collects the consumers that read the key,
    // skipping branches where the key is provided again.
    public static void collectConsumers(Node node, LocalKey localKey, HashSet set) {
        // The walk starts from the underlying node, which must be attached; otherwise
        // Failures.fail is called.
        Node root = node.node;
        if (!root.attached) {
            Failures.fail("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // The last node pushed is popped next, which makes the walk depth-first; when the root has
        // no direct child, its children are added through NodeWalker instead.
        ObjectVector stack = new ObjectVector(new Node[16]);
        Node firstChild = root.child;
        if (firstChild == null) {
            NodeWalker.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (stack.isNotEmpty()) {
            Node current = (Node) stack.removeAt(stack.size - 1);
            // Only nodes whose aggregateChildKindSet has bit 0x20 are scanned; all other nodes
            // just get their children queued.
            if ((current.aggregateChildKindSet & 0x20) != 0) {
                for (Node entry = current; entry != null; entry = entry.child) {
                    // Follows the child chain from the popped node and inspects each entry whose
                    // own kindSet has bit 0x20.
                    if ((entry.kindSet & 0x20) != 0) {
                        ObjectVector pending = null;
                        Node candidate = entry;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) candidate;
                                if (modifierLocalNode instanceof CompatNode) {
                                    CompatNode compatNode = (CompatNode) modifierLocalNode;
                                    // A CompatNode counts as a consumer only when its element is a
                                    // ConsumerElement and its readValues already contain the key;
                                    // the HashSet drops repeats.
                                    if ((compatNode.element instanceof ConsumerElement) && compatNode.readValues.contains(localKey)) {
                                        set.add(modifierLocalNode);
                                    }
                                }
                                // A node that provides the key shadows it for everything below, so
                                // continue outer skips the rest of this chain and never queues
                                // that node's children.
                                if (modifierLocalNode.getProvider().contains(localKey)) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && (candidate instanceof DelegatorNode)) {
                                Node delegate = ((DelegatorNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectVector(new Node[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next queued delegate from pending so it can be examined.
                            candidate = NodeWalker.pop(pending);
                        }
                    }
                }
            }
            // Reached when the node lacked the bit or no provider of the key was found on its
            // chain, so the search continues into its children.
            NodeWalker.addChildren(stack, current);
        }
    }

    public final void invalidate() {
        // The scheduled flag keeps repeated calls from queuing more callbacks.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        IndexedCallback callback = new IndexedCallback(7, this);
        ObjectVector pendingCallbacks = this.owner.pendingCallbacks;
        // Adding is skipped when pendingCallbacks already holds an equal callback; in both cases
        // the flag has already been set.
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        pendingCallbacks.add(callback);
    }
}
