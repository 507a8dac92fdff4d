// Cases of app.flag.BackgroundTask.a() that are library code merged into the class: Coil's
// AsyncImagePainter state (9), Coil's BitmapFactory decoder (10) and kotlinx.serialization
// descriptors (11, 13). Nothing in the app creates these kinds.
                case 9:
                    return ((e2.n_2) obj).x.getValue();
                case 10:
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    f2.e_2 decoder = (f2.e_2) obj;
                    f2.n_2 imageSource = decoder.a;
                    f2.b_2 exceptionCatchingSource = new f2.b_2(imageSource.f());
                    O4.D_2 bufferedSource = a.a_2.h(exceptionCatchingSource);
                    // The bounds pass fills only outWidth, outHeight, outMimeType and outConfig.
                    // Like the EXIF read, it goes through bufferedSource.L(), and only the final
                    // decode reads bufferedSource itself.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new O4.g_2(bufferedSource.L(), 1), null, options);
                    // A read error kept in h is checked after every pass. Rethrowing it stops a
                    // broken stream from being reported as undecodable data.
                    Exception boundsError = exceptionCatchingSource.h;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    String outMimeType = options.outMimeType;
                    int policyOrdinal = decoder.d.ordinal();
                    f2.h_2 orientation;
                    // Ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in
                    // f2.l_2.a, ordinal 2 always reads it, and any other ordinal throws.
                    if (policyOrdinal == 0) {
                        orientation = f2.h_2.c;
                    } else if (policyOrdinal == 1 && (outMimeType == null || !f2.l_2.a.contains(outMimeType))) {
                        orientation = f2.h_2.c;
                    } else if (policyOrdinal != 1 && policyOrdinal != 2) {
                        throw new A0.e_2(0);
                    } else {
                        s1.g_2 exif = new s1.g_2(new f2.i_2(new O4.g_2(bufferedSource.L(), 1)));
                        s1.c_2 flipAttribute = exif.c("Orientation");
                        int flipValue;
                        if (flipAttribute != null) {
                            try {
                                flipValue = flipAttribute.e(exif.f);
                            } catch (NumberFormatException ignored) {
                                flipValue = 1;
                            }
                        } else {
                            flipValue = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are mirrored. Missing or unparsable tags
                        // count as 1, which means no flip and 0 degrees.
                        boolean flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                        s1.c_2 rotationAttribute = exif.c("Orientation");
                        int rotationValue;
                        if (rotationAttribute != null) {
                            try {
                                rotationValue = rotationAttribute.e(exif.f);
                            } catch (NumberFormatException ignored) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int rotationDegrees;
                        // Maps 3 and 4 to 180, 5 and 8 to 270, and 6 and 7 to 90. For example, 7
                        // gives a mirrored image turned 90 degrees.
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        orientation = new f2.h_2(flipped, rotationDegrees);
                    }
                    Exception orientationError = exceptionCatchingSource.h;
                    if (orientationError != null) {
                        throw orientationError;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    n2.n_2 requestOptions = decoder.b;
                    // ColorSpace only exists from API 26.
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            d0.z_2.l(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = requestOptions.h;
                    int rotation = orientation.b;
                    Bitmap.Config config = requestOptions.b;
                    boolean flip = orientation.a;
                    // A flipped or rotated image is redrawn onto a new canvas. A null config, or
                    // one that J4.l_2.O accepts, is therefore replaced with ARGB_8888.
                    if ((flip || rotation > 0) && (config == null || J4.l_2.O(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When g is set, JPEG drops to RGB_565, which stores 2 bytes per pixel instead
                    // of 4.
                    if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Z3.k_2.a(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An RGBA_F16 source stays RGBA_F16 unless HARDWARE was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    P1.v_2 metadata = imageSource.b();
                    boolean hasDensity = metadata instanceof f2.o_2;
                    Context context = requestOptions.a;
                    o2.g_2 size = requestOptions.d;
                    // When size equals o2.g_2.c and the source carries a density, BitmapFactory
                    // scales from that density to the screen's densityDpi without sampling.
                    if (hasDensity && Z3.k_2.a(size, o2.g_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((f2.o_2) metadata).d;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // At 90 or 270 degrees the output width comes from the source height, so
                        // the two are swapped before comparing.
                        boolean rotated = rotation == 90 || rotation == 270;
                        int srcWidth = rotated ? options.outHeight : options.outWidth;
                        int srcHeight = rotated ? options.outWidth : options.outHeight;
                        o2.f_2 scale = requestOptions.e;
                        int dstWidth = Z3.k_2.a(size, o2.g_2.c) ? srcWidth : q2.e_2.d(size.a, scale);
                        int dstHeight = Z3.k_2.a(size, o2.g_2.c) ? srcHeight : q2.e_2.d(size.b, scale);
                        // Sample sizes are powers of two, and a quotient of 0 becomes 1 below.
                        // Example: a 4000x3000 source with a 1000x1000 target gives 4 and 2.
                        // Ordinal 0 takes the min (2), ordinal 1 the max (4).
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new A0.e_2(0);
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // With sample 2, the same source is decoded at 2000x1500, giving ratios
                        // 0.5 and about 0.667. Ordinal 0 takes the max, so the result covers the
                        // target, and ordinal 1 takes the min, so it fits inside.
                        double widthRatio = dstWidth / (srcWidth / sample);
                        double heightRatio = dstHeight / (srcHeight / sample);
                        int scaleOrdinal2 = scale.ordinal();
                        double multiplier;
                        if (scaleOrdinal2 != 0) {
                            if (scaleOrdinal2 != 1) {
                                throw new A0.e_2(0);
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        // Flag f caps the multiplier at 1, so images are never enlarged.
                        if (requestOptions.f && multiplier > 1.0d) {
                            multiplier = 1.0d;
                        }
                        boolean unscaled = multiplier == 1.0d;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (multiplier > 1.0d) {
                                // The multiplier becomes the ratio inTargetDensity/inDensity, with
                                // Integer.MAX_VALUE on one side. For example, 0.5 gives an
                                // inDensity of MAX and a target of about MAX/2.
                                options.inDensity = b4.a_2.C(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = b4.a_2.C(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    }
                    Bitmap bitmapDecodeStream;
                    try {
                        // bufferedSource goes to J4.d_2.j on both paths, with the failure or with
                        // null.
                        bitmapDecodeStream = BitmapFactory.decodeStream(new O4.g_2(bufferedSource, 1), null, options);
                    } catch (Throwable decodeFailure) {
                        J4.d_2.j(bufferedSource, decodeFailure);
                        throw decodeFailure;
                    }
                    J4.d_2.j(bufferedSource, null);
                    Exception decodeError = exceptionCatchingSource.h;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // A null bitmap with no recorded read error means the bytes were not a
                    // decodable image.
                    if (bitmapDecodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    bitmapDecodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flip || rotation > 0) {
                        // Mirroring and rotation happen about the centre. mapRect then gives the
                        // new bounds, and the translate moves them back to the origin. Example:
                        // 200x100 rotated 90 maps to x 50..150 and y -50..150, which moves to
                        // 0..100 by 0..200.
                        Matrix matrix = new Matrix();
                        float width = bitmapDecodeStream.getWidth() / 2.0f;
                        float height = bitmapDecodeStream.getHeight() / 2.0f;
                        if (flip) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        float width2 = bitmapDecodeStream.getWidth();
                        float height2 = bitmapDecodeStream.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, width2, height2);
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap bitmapCreateBitmap = (rotation == 90 || rotation == 270) ? Bitmap.createBitmap(bitmapDecodeStream.getHeight(), bitmapDecodeStream.getWidth(), bitmapDecodeStream.getConfig() != null ? bitmapDecodeStream.getConfig() : Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight(), bitmapDecodeStream.getConfig() != null ? bitmapDecodeStream.getConfig() : Bitmap.Config.ARGB_8888);
                        new Canvas(bitmapCreateBitmap).drawBitmap(bitmapDecodeStream, matrix, f2.k_2.a);
                        // The decoded bitmap is recycled once drawn, and only the copy is used
                        // afterwards.
                        bitmapDecodeStream.recycle();
                        bitmapDecodeStream = bitmapCreateBitmap;
                    }
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmapDecodeStream);
                    // The density path always sets inScaled, so it always reports true.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new f2.g_2(drawable, sampled);
                case 11:
                    v4.f_2 item = (v4.f_2) obj;
                    return x4.I_2.c(item, item.i);
                case 13:
                    v4.e_2[] descriptorElementArr = new v4.e_2[0];
                    return Y1.e_2.w("kotlin.Unit", v4.h_2.k, descriptorElementArr, new BuilderAction(9, (x4.w_2) obj));
