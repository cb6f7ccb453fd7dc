// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads the movie header of an SVGA file
// (view box, fps, frames) from either format: 2.x (zlib-deflated protobuf MovieEntity) or 1.x
// (zip with movie.spec JSON). Parsing runs off the main thread; the result is posted to it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService sThreadPool = Executors.newCachedThreadPool();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        sThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    entity = parse(readAll(inputStream));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (closeInputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                final SVGAVideoEntity result = entity;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onComplete(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return parseSpec(bytes);
        }
        return parseProto(inflate(bytes));
    }

    /** 1.x: movie.spec is {"movie":{"viewBox":{"width":..,"height":..},"fps":..,"frames":..}}. */
    private static SVGAVideoEntity parseSpec(byte[] zip) throws Exception {
        ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip));
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            if (entry.getName().endsWith("movie.spec")) {
                JSONObject movie = new JSONObject(new String(readAll(zis), StandardCharsets.UTF_8))
                        .getJSONObject("movie");
                JSONObject box = movie.getJSONObject("viewBox");
                return new SVGAVideoEntity(box.getDouble("width"), box.getDouble("height"),
                        movie.optInt("fps", 20), movie.optInt("frames", 0));
            }
        }
        throw new IOException("movie.spec not found");
    }

    private static byte[] inflate(byte[] bytes) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /** 2.x: MovieEntity field 2 = MovieParams {1: viewBoxWidth float, 2: viewBoxHeight float, 3: fps, 4: frames}. */
    private static SVGAVideoEntity parseProto(byte[] movie) throws IOException {
        Proto p = new Proto(movie, 0, movie.length);
        while (p.more()) {
            int key = (int) p.varint();
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int len = (int) p.varint();
                Proto params = new Proto(movie, p.pos, p.pos + len);
                float width = 0, height = 0;
                int fps = 20, frames = 0;
                while (params.more()) {
                    int k = (int) params.varint();
                    int field = k >>> 3;
                    if ((k & 7) == 5 && field == 1) width = Float.intBitsToFloat(params.fixed32());
                    else if ((k & 7) == 5 && field == 2) height = Float.intBitsToFloat(params.fixed32());
                    else if ((k & 7) == 0 && field == 3) fps = (int) params.varint();
                    else if ((k & 7) == 0 && field == 4) frames = (int) params.varint();
                    else params.skip(k & 7);
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            p.skip(key & 7);
        }
        throw new IOException("movie params not found");
    }

    private static final class Proto {
        final byte[] b;
        int pos;
        final int end;

        Proto(byte[] b, int pos, int end) {
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated");
                byte x = b[pos++];
                result |= (long) (x & 0x7f) << shift;
                if ((x & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        int fixed32() {
            int v = (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = (int) varint();
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type " + wireType);
            }
        }
    }
}
