// Cases of app.flag.LambdaDispatcher.invoke() that are library code merged into the class:
// Coil's disk cache editor (6) and kotlinx.serialization descriptors (7, 9, 10). Nothing in the
// app creates these kinds.
            case 6: {
                IOException exception = (IOException) input;
                ((g2.f_2) payload).q = true;
                return unit;
            }
            case 7: {
                int n = (Integer) input;
                v4.f_2 descriptor = (v4.f_2) payload;
                // Gives d[n], then ": ", then e[n].b(); an n outside the arrays throws
                // ArrayIndexOutOfBoundsException.
                return descriptor.d[n] + ": " + descriptor.e[n].b();
            }
            case 9: {
                Z3.k_2.e("$this$buildSerialDescriptor", (v4.a_2) input);
                ((x4.w_2) payload).getClass();
                return unit;
            }
            case 10: {
                int n = (Integer) input;
                x4.v_2 descriptor = (x4.v_2) payload;
                return descriptor.c[n] + ": " + descriptor.i(n).b();
            }
