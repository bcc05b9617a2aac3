// Stand-in for ML Kit's barcode scanning entry point: ML Kit's detector is native code (its bundled module or Google
// Play services) that can't run here, so the scanner it gives decodes QR codes with ZXing, behind the same API:
// process(InputImage) reads the image's luminance plane and answers with the codes found.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.internal.zzj;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingScanner();
    }

    /**
     * The options are ignored: ML Kit limits detection to the formats they name, but this scanner
     * looks only for QR codes.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner();
    }

    private static final class ZxingScanner implements BarcodeScanner {

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            // Reads the first plane only and ignores the image's rotation; ML Kit also takes
            // bitmap and byte-array images, which have no planes, and applies the rotation.
            Image.Plane luma = image.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer().duplicate();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes, luma.getRowStride(),
                    bytes.length / luma.getRowStride(), 0, 0, image.getWidth(), image.getHeight(), false);
            try {
                Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                // Gives at most one code per image, where ML Kit returns every code it finds in
                // the frame.
                return Tasks.forResult(Collections.singletonList(new Barcode(new Found(result))));
            } catch (NotFoundException e) {
                return Tasks.forResult(Collections.emptyList());
            } catch (ReaderException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
        }
    }

    /** A decoded QR code as ML Kit's Barcode reads it: its text, bytes and corners; no structured value. */
    private static final class Found implements zzj {
        private final Result result;

        Found(Result result) {
            this.result = result;
        }

        @Override public Rect zza() {
            Rect box = new Rect();
            for (Point p : zzb()) box.union(p.x, p.y);
            return box;
        }

        @Override public Point[] zzb() {
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            return corners;
        }

        @Override public String zzc() { return result.getText(); }
        @Override public byte[] zzd() { return result.getText().getBytes(StandardCharsets.UTF_8); }
        @Override public String zze() { return result.getText(); }
        @Override public int zzf() { return Barcode.FORMAT_QR_CODE; }
        @Override public int zzg() { return Barcode.TYPE_TEXT; }
        @Override public Barcode.Email zzh() { return null; }
        @Override public Barcode.Phone zzi() { return null; }
        @Override public Barcode.Sms zzj() { return null; }
        @Override public Barcode.WiFi zzk() { return null; }
        @Override public Barcode.UrlBookmark zzl() { return null; }
        @Override public Barcode.GeoPoint zzm() { return null; }
        @Override public Barcode.CalendarEvent zzn() { return null; }
        @Override public Barcode.ContactInfo zzo() { return null; }
        @Override public Barcode.DriverLicense zzp() { return null; }
    }
}
