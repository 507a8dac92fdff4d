/*
 * Resolves a modifier-local key for a node by searching its ancestors. getCurrent climbs the
 * parent chain inside the node's layout item, then resumes at the tail of each enclosing layout
 * item, expanding delegator nodes as it goes. The first provider that contains the key supplies
 * the value. If no ancestor provides the key, the key's default function is invoked. Nodes that
 * provide nothing keep getProvider's empty map.
 */
package app.modifier.local;

import errors.Failures;

import kotlin.jvm.functions.Function0;

import layout.AttachedNode;
import layout.DelegatorNode;
import layout.LayoutItem;
import layout.NodeWalker;
import layout.TailNode;

import maps.LocalValueMap;

import runtime.NodeSequence;

import tree.Node;

import vector.ObjectVector;

public interface ModifierLocalNode extends ModifierLocalConsumer, AttachedNode {
    // Looks the key up in the ancestors; falls back to the key's default value.
    @Override
    default Object getCurrent(LocalKey localKey) {
        // The lookup needs an attached node; for an unattached node Failures.failState is called.
        Node node = ((Node) this).node;
        boolean attached = node.attached;
        if (!attached) {
            Failures.failState("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node's own provider is never consulted for its own
        // lookup.
        Node ancestor = node.parent;
        LayoutItem layoutItem = NodeWalker.requireLayoutNode(this);
        while (layoutItem != null) {
            // This layout item's nodes are scanned only when its head node's aggregateChildKindSet
            // has bit 0x20.
            if ((((Node) layoutItem.nodes.head).aggregateChildKindSet & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x20) != 0) {
                        Node candidate = ancestor;
                        ObjectVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode modifierLocalNode = (ModifierLocalNode) candidate;
                                // The nearest provider wins: if both the parent and a grandparent
                                // provide the key, the parent's value is returned.
                                if (modifierLocalNode.getProvider().contains(localKey)) {
                                    return modifierLocalNode.getProvider().get(localKey);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && (candidate instanceof DelegatorNode)) {
                                // Delegates are expanded as in collectConsumers: a single matching
                                // delegate is examined next, and several are queued in pending.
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
                            candidate = NodeWalker.pop(pending);
                        }
                    }
                }
            }
            // Once the current chain is used up, the search resumes at the tail node of the parent
            // layout item; when the parent has no nodes, ancestor becomes null.
            layoutItem = layoutItem.getParent();
            if (layoutItem != null) {
                NodeSequence nodes = layoutItem.nodes;
                if (nodes != null) {
                    ancestor = (TailNode) nodes.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached only when no ancestor supplied the key; the key's function is invoked again on
        // every such call.
        return ((Function0) localKey.key).invoke();
    }

    /**
     * Non-providers keep the shared empty map, whose contains is false for every key.
     */
    default LocalValueMap getProvider() {
        return EmptyModifierLocal.INSTANCE;
    }
}
