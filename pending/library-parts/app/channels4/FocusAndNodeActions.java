// Focus-owner, content-capture and node-traversal references that the shrinker merged into
// FocusAndNodeActions (kinds 19 to 24 and the default branch). They stay here, uncompiled; the
// app's view-model references (kinds 0 to 18) are in src/main/java/app/channels4/FocusAndNodeActions.java.
import android.view.View;
import b0.t_2;
import c.w_2;
import androidx.compose.ui.focus.FocusState;
import W.p_2;
import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;
import b0.s_2;
import k.D_2;
      case 19:
         {
            // Process pending focus property, focus event and focus target invalidations.
            b0.e_2 manager = (b0.e_2)this.h;
            // The passes must run in this order. The properties pass adds to targetSet, the event
            // pass consults targetSet and fills invalidatedTargets, and the target pass consults
            // both.
            D_2 propertiesSet = manager.e;
            Object[] propertiesElements = propertiesSet.b;
            long[] propertiesMetadata = propertiesSet.a;
            // propertiesLast is the index of the last metadata group; a metadata array shorter
            // than 2 makes it negative and skips the pass.
            int propertiesLast = propertiesMetadata.length - 2;
            D_2 targetSet = manager.c;
            if (propertiesLast >= 0) {
               int group = 0;

               while(true) {
                  long word = propertiesMetadata[group];
                  // Skips a group whose eight control bytes all have the top bit set and the next
                  // bit clear, none of which would be read below; 0x8080808080808080 is
                  // -9187201950435737472.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Every group reads 8 slots except the last, which reads 7, and that count
                     // ends the scan below. For example, with propertiesLast 2, groups 0 and 1
                     // read 8 slots and group 2 reads 7.
                     int slots = 8 - (~(group - propertiesLast) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        // The low byte is the current slot's control byte, and a value under 128
                        // marks a filled slot. Its element sits at group * 8 + slot; for example,
                        // group 2 slot 5 is element 21.
                        if ((word & 0xffL) < 128L) {
                           p_2 propertiesNode = (p_2)(b0.n_2)propertiesElements[(group << 3) + slot];
                           p_2 node = propertiesNode.g;
                           // Only attached nodes are walked.
                           if (node.s) {
                              M.d_2 stack = null;

                              // Collects every t_2 reached from g into targetSet. A v0.n_2 with
                              // bit 0x400 in i is entered: with one matching child the walk moves
                              // into it via continue. With two or more matching children, the node
                              // and each matching child go onto stack, which is created only at
                              // the second match.
                              while(node != null) {
                                 if (node instanceof t_2) {
                                    targetSet.a((t_2)node);
                                 } else if ((node.i & 0x400) != 0 && node instanceof v0.n_2) {
                                    p_2 child = ((v0.n_2)node).u;
                                    int matches = 0;

                                    for(; child != null; child = child.l) {
                                       if ((child.i & 0x400) != 0) {
                                          if (++matches == 1) {
                                             node = child;
                                          } else {
                                             if (stack == null) {
                                                stack = new M.d_2(new p_2[16]);
                                             }

                                             if (node != null) {
                                                stack.c(node);
                                                node = null;
                                             }

                                             stack.c(child);
                                          }
                                       }
                                    }

                                    if (matches == 1) {
                                       continue;
                                    }
                                 }

                                 node = v0.f_2.f(stack);
                              }

                              p_2 head = propertiesNode.g;
                              if (!head.s) {
                                 throw new IllegalStateException("visitChildren called on an unattached node");
                              }

                              // The second walk covers the descendants of g, starting from its l
                              // or from what v0.f_2.b puts in branches.
                              M.d_2 branches = new M.d_2(new p_2[16]);
                              p_2 firstChild = head.l;
                              if (firstChild == null) {
                                 v0.f_2.b(branches, head);
                              } else {
                                 branches.c(firstChild);
                              }

                              while(branches.n()) {
                                 p_2 branch = (p_2)branches.p(branches.i - 1);
                                 // A branch without bit 0x400 in j is not walked itself; it is
                                 // given to v0.f_2.b with branches, and the loop takes the next
                                 // entry.
                                 if ((branch.j & 0x400) == 0) {
                                    v0.f_2.b(branches, branch);
                                    continue;
                                 }

                                 // Along the l chain, only the first node with bit 0x400 in i is
                                 // walked, by the same rule as the first walk; the break leaves
                                 // its later siblings unvisited.
                                 for(; branch != null; branch = branch.l) {
                                    if ((branch.i & 0x400) != 0) {
                                       M.d_2 innerStack = null;

                                       while(branch != null) {
                                          if (branch instanceof t_2) {
                                             targetSet.a((t_2)branch);
                                          } else if ((branch.i & 0x400) != 0 && branch instanceof v0.n_2) {
                                             p_2 child = ((v0.n_2)branch).u;
                                             int matches = 0;

                                             for(; child != null; child = child.l) {
                                                if ((child.i & 0x400) != 0) {
                                                   if (++matches == 1) {
                                                      branch = child;
                                                   } else {
                                                      if (innerStack == null) {
                                                         innerStack = new M.d_2(new p_2[16]);
                                                      }

                                                      if (branch != null) {
                                                         innerStack.c(branch);
                                                         branch = null;
                                                      }

                                                      innerStack.c(child);
                                                   }
                                                }
                                             }

                                             if (matches == 1) {
                                                continue;
                                             }
                                          }

                                          branch = v0.f_2.f(innerStack);
                                       }

                                       break;
                                    }
                                 }
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        break;
                     }
                  }

                  if (group == propertiesLast) {
                     break;
                  }

                  ++group;
               }
            }

            propertiesSet.b();
            D_2 eventSet = manager.d;
            Object[] eventElements = eventSet.b;
            long[] eventMetadata = eventSet.a;
            int eventLast = eventMetadata.length - 2;
            D_2 invalidatedTargets = manager.f;
            if (eventLast >= 0) {
               int group = 0;

               while(true) {
                  long word = eventMetadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     int slots = 8 - (~(group - eventLast) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        if ((word & 0xffL) < 128L) {
                           b0.c_2 eventNode = (b0.c_2)eventElements[(group << 3) + slot];
                           p_2 eventModifierNode = (p_2)eventNode;
                           p_2 node = eventModifierNode.g;
                           boolean attached = node.s;
                           FocusState inactive = s_2.Inactive;
                           // A detached event node is set to Inactive without a walk.
                           if (!attached) {
                              eventNode.W(inactive);
                           } else {
                              // needsUpdate stays 1 only if no target found is in targetSet;
                              // multipleTargets becomes 1 when a second target is found.
                              int multipleTargets = 0;
                              int needsUpdate = 1;
                              t_2 lastTarget = null;
                              M.d_2 stack = null;

                              while(node != null) {
                                 if (node instanceof t_2) {
                                    t_2 target = (t_2)node;
                                    if (lastTarget != null) {
                                       multipleTargets = 1;
                                    }

                                    // A target already in targetSet is recorded in
                                    // invalidatedTargets, and W is then not called for this event
                                    // node.
                                    if (targetSet.c(target)) {
                                       invalidatedTargets.a(target);
                                       needsUpdate = 0;
                                    }

                                    lastTarget = target;
                                 } else if ((node.i & 0x400) != 0 && node instanceof v0.n_2) {
                                    p_2 child = ((v0.n_2)node).u;
                                    int matches = 0;

                                    for(; child != null; child = child.l) {
                                       if ((child.i & 0x400) != 0) {
                                          if (++matches == 1) {
                                             node = child;
                                          } else {
                                             if (stack == null) {
                                                stack = new M.d_2(new p_2[16]);
                                             }

                                             if (node != null) {
                                                stack.c(node);
                                                node = null;
                                             }

                                             stack.c(child);
                                          }
                                       }
                                    }

                                    if (matches == 1) {
                                       continue;
                                    }
                                 }

                                 node = v0.f_2.f(stack);
                              }

                              p_2 head = eventModifierNode.g;
                              if (!head.s) {
                                 throw new IllegalStateException("visitChildren called on an unattached node");
                              }

                              M.d_2 branches = new M.d_2(new p_2[16]);
                              p_2 firstChild = head.l;
                              if (firstChild == null) {
                                 v0.f_2.b(branches, head);
                              } else {
                                 branches.c(firstChild);
                              }

                              while(branches.n()) {
                                 p_2 branch = (p_2)branches.p(branches.i - 1);
                                 if ((branch.j & 0x400) == 0) {
                                    v0.f_2.b(branches, branch);
                                 } else {
                                    for(; branch != null; branch = branch.l) {
                                       if ((branch.i & 0x400) != 0) {
                                          M.d_2 innerStack = null;

                                          while(branch != null) {
                                             if (branch instanceof t_2) {
                                                t_2 target = (t_2)branch;
                                                if (lastTarget != null) {
                                                   multipleTargets = 1;
                                                }

                                                if (targetSet.c(target)) {
                                                   invalidatedTargets.a(target);
                                                   needsUpdate = 0;
                                                }

                                                lastTarget = target;
                                             } else if ((branch.i & 0x400) != 0 && branch instanceof v0.n_2) {
                                                p_2 child = ((v0.n_2)branch).u;
                                                int matches = 0;

                                                for(; child != null; child = child.l) {
                                                   if ((child.i & 0x400) != 0) {
                                                      if (++matches == 1) {
                                                         branch = child;
                                                      } else {
                                                         if (innerStack == null) {
                                                            innerStack = new M.d_2(new p_2[16]);
                                                         }

                                                         if (branch != null) {
                                                            innerStack.c(branch);
                                                            branch = null;
                                                         }

                                                         innerStack.c(child);
                                                      }
                                                   }
                                                }

                                                if (matches == 1) {
                                                   continue;
                                                }
                                             }

                                             branch = v0.f_2.f(innerStack);
                                          }

                                          break;
                                       }
                                    }
                                 }
                              }

                              if (needsUpdate != 0) {
                                 // Several targets give b0.d_2.o(eventNode), exactly one gives
                                 // that target's F0(), and none gives Inactive.
                                 eventNode.W(multipleTargets != 0 ? b0.d_2.o(eventNode) : lastTarget != null ? lastTarget.F0() : inactive);
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        break;
                     }
                  }

                  if (group == eventLast) {
                     break;
                  }

                  ++group;
               }
            }

            eventSet.b();
            Object[] targetElements = targetSet.b;
            long[] targetMetadata = targetSet.a;
            int targetLast = targetMetadata.length - 2;
            if (targetLast >= 0) {
               int group = 0;

               while(true) {
                  long word = targetMetadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     int slots = 8 - (~(group - targetLast) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        if ((word & 0xffL) < 128L) {
                           t_2 target = (t_2)targetElements[(group << 3) + slot];
                           // Detached targets are skipped. The state is read before and after
                           // I0(), and b0.d_2.A runs when it changed or when the event pass put
                           // the target in invalidatedTargets.
                           if (target.s) {
                              FocusState previousState = target.F0();
                              target.I0();
                              if (previousState != target.F0() || invalidatedTargets.c(target)) {
                                 b0.d_2.A(target);
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if (slots != 8) {
                        break;
                     }
                  }

                  if (group == targetLast) {
                     break;
                  }

                  ++group;
               }
            }

            targetSet.b();
            invalidatedTargets.b();
            manager.b.a();
            // Every set must pass g() after its b() call. Otherwise s2.a_2.M runs and, if it
            // returns, throw null raises a NullPointerException.
            if (!propertiesSet.g()) {
               s2.a_2.M("Unprocessed FocusProperties nodes");
               throw null;
            }

            if (!eventSet.g()) {
               s2.a_2.M("Unprocessed FocusEvent nodes");
               throw null;
            }

            if (!targetSet.g()) {
               s2.a_2.M("Unprocessed FocusTarget nodes");
               throw null;
            }

            return z_2.a;
         }
      case 20:
         {
            b0.j_2 owner = (b0.j_2)this.h;
            // owner.c.a() runs only when owner.f is Inactive.
            if (owner.f.F0() == s_2.Inactive) {
               owner.c.a();
            }

            return z_2.a;
         }
      case 21:
         ((w_2)this.h).e();
         return z_2.a;
      case 22:
         ((w_2)this.h).e();
         return z_2.a;
      case 23:
         {
            View view = (View)this.h;
            // ContentCaptureSession exists only from API 29, and the z0.g_2.a call is limited to
            // API 30 and later. Below 29, or with no session, the result is null.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
               z0.g_2.a(view, 1);
            }

            z0.d_2 captureSession = null;
            if (sdk >= 29) {
               ContentCaptureSession session = z0.f_2.a(view);
               if (session != null) {
                  captureSession = new z0.d_2(session, view);
               }
            }

            return captureSession;
         }
      case 24:
         {
            w0.t_2 view = (w0.t_2)this.h;
            // Nothing happens unless the view or a descendant holds focus.
            if (view.isFocused() || view.hasFocus()) {
               view.clearFocus();
            }

            return z_2.a;
         }
      default:
         return ((w0.t_2)this.h).z();
   