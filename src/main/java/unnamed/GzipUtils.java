/*
 * Inflates gzip data from is and writes the plain bytes to os, 400 bytes at a time. Closing the
 * gzip stream in finally also closes is, while os is left open for the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

public final class GzipUtils {
    public static void decompress(final InputStream is, 
            final OutputStream os) throws IOException {
        GZIPInputStream gis = new GZIPInputStream(is);
        int count;
        byte[] data = new byte[400];
        
        try {
            while ((count = gis.read(data, 0, 400)) != -1) {
            os.write(data, 0, count);
            }
        } finally {
            gis.close();
        }
    }
}
