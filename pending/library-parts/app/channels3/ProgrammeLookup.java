// Focus-rectangle and serialization-decoder references that the shrinker merged into
// ProgrammeLookup (kind 1 and the default branch). They stay here, uncompiled; kind 0 (the
// programme guide of a channel) is in src/main/java/app/channels3/ProgrammeLookup.java.
            case 1:
                return w0.t_2.e((w0.t_2) this.h, (b0.b_2) obj, (c0.d_2) obj2);
            default:
                v4.e_2 target = (v4.e_2) obj;
                int intValue = ((Number) obj2).intValue();
                Z3.k_2.e("p0", target);
                z4.h_2 receiver = (z4.h_2) this.h;
                receiver.getClass();
                // i(intValue).g() runs only when j(intValue) is false. Either way receiver.b is
                // cleared and false is returned.
                if (!target.j(intValue)) {
                    target.i(intValue).g();
                }
                receiver.b = false;
                return Boolean.FALSE;
