// Stand-in for the phone's camera, which CameraX drives through its camera2 backend (hardware that can't run here):
// a CameraX backend, named in the manifest as camera2's is, with one back camera. Its frames show the scene the run
// sets with show(text): a QR code made by ZXing from that text (or nothing to read), as YUV frames to the image
// readers of ImageAnalysis use cases while a use case is attached, and as one JPEG picture to ImageCapture's reader for
// each still capture it asks for (takePicture). Preview surfaces get no pictures.
package standin.camera;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

public final class CameraStandIn implements CameraXConfig.Provider {

    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    private static final long FRAME_MILLIS = 100;

    /** What stands in front of the camera: a QR code of this text, or nothing to read when null. */
    private static volatile String scene = System.getProperty("camera.standin.qr");

    private static final List<Reader> readers = new ArrayList<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int streaming;

    /** Puts a QR code holding [text] in front of the camera (null: a scene with no code). */
    public static void show(String text) {
        scene = text;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> new StandInCameraFactory())
                .setDeviceSurfaceManagerProvider(CameraStandIn::surfaceManager)
                .setUseCaseConfigFactoryProvider(context -> CameraStandIn::useCaseConfig)
                .build();
    }

    private static CameraDeviceSurfaceManager surfaceManager(Context context, Object cameraManager, java.util.Set<String> ids) {
        return new StandInSurfaceManager();
    }

    /**
     * The backend's part of every use case's config: options that camera2 would unpack into its capture session
     * (nothing here), and for image analysis the camera's own image readers.
     */
    private static OptionsBundle useCaseConfig(UseCaseConfigFactory.CaptureType type, int captureMode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER,
                (SessionConfig.OptionUnpacker) (resolution, config, builder) -> { });
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER,
                (CaptureConfig.OptionUnpacker) (config, builder) -> { });
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
            options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, maxImages, usage) -> open(new Reader(width, height, format, maxImages)));
        }
        if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, maxImages, usage) -> open(new Reader(width, height, format, maxImages)));
        }
        return OptionsBundle.from(options);
    }

    private static synchronized Reader open(Reader reader) {
        readers.add(reader);
        return reader;
    }

    /** The camera streams while it has use cases attached: a frame every FRAME_MILLIS to every open reader. */
    static synchronized void startStreaming() {
        if (streaming++ == 0) handler.post(CameraStandIn::frame);
    }

    static synchronized void stopStreaming() {
        if (streaming > 0 && --streaming == 0) handler.removeCallbacksAndMessages(null);
    }

    private static void frame() {
        List<Reader> open;
        synchronized (CameraStandIn.class) {
            if (streaming == 0) return;
            open = new ArrayList<>(readers);
        }
        byte[] luma = picture(scene);
        for (Reader reader : open) reader.deliver(luma);
        handler.postDelayed(CameraStandIn::frame, FRAME_MILLIS);
    }

    /** A still capture: the scene as a JPEG picture, on the main thread, to the JPEG readers (ImageCapture's). */
    static void takePicture() {
        handler.post(() -> {
            List<Reader> open;
            synchronized (CameraStandIn.class) {
                open = new ArrayList<>(readers);
            }
            byte[] jpeg = jpeg(picture(scene));
            for (Reader reader : open) reader.capture(jpeg);
        });
    }

    /** The scene's luminance as a grey JPEG picture. */
    private static byte[] jpeg(byte[] luma) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_BYTE_GRAY);
        image.getRaster().setDataElements(0, 0, WIDTH, HEIGHT, luma);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The scene's luminance, WIDTH x HEIGHT: white, with the QR code's modules black in the middle. */
    static byte[] picture(String text) {
        byte[] luma = new byte[WIDTH * HEIGHT];
        Arrays.fill(luma, (byte) 0xff);
        if (text == null) return luma;
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
            int left = (WIDTH - code.getWidth()) / 2;
            int top = (HEIGHT - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) luma[(top + y) * WIDTH + left + x] = 0;
                }
            }
        } catch (WriterException e) {
            throw new IllegalArgumentException("No QR code for " + text, e);
        }
        return luma;
    }

    /** An image reader of the camera: it keeps the latest frame for the use case that listens. */
    static final class Reader implements ImageReaderProxy {
        private final int width;
        private final int height;
        private final int format;
        private final int maxImages;
        private final Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        private OnImageAvailableListener listener;
        private Executor executor;
        private ImageProxy latest;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        /** A frame of the stream; JPEG readers take still pictures only. */
        void deliver(byte[] luma) {
            if (format != android.graphics.ImageFormat.JPEG) hand(new Frame(luma, System.nanoTime()));
        }

        /** A still picture, to a JPEG reader. */
        void capture(byte[] jpeg) {
            if (format == android.graphics.ImageFormat.JPEG) hand(new Still(jpeg, width, height, System.nanoTime()));
        }

        private void hand(ImageProxy image) {
            OnImageAvailableListener listener;
            Executor executor;
            synchronized (this) {
                if (this.listener == null) return;
                latest = image;
                listener = this.listener;
                executor = this.executor;
            }
            executor.execute(() -> listener.onImageAvailable(this));
        }

        @Override public synchronized ImageProxy acquireLatestImage() {
            ImageProxy frame = latest;
            latest = null;
            return frame;
        }

        @Override public ImageProxy acquireNextImage() {
            return acquireLatestImage();
        }

        @Override public void close() {
            synchronized (CameraStandIn.class) {
                readers.remove(this);
            }
            clearOnImageAvailableListener();
        }

        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }

        @Override public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override public synchronized void clearOnImageAvailableListener() {
            listener = null;
            executor = null;
        }
    }

    /** One YUV_420_888 frame: the luminance of the scene, no colour. */
    static final class Frame implements ImageProxy {
        private final MediaFrame image;
        private final long timestamp;
        private Rect crop = new Rect(0, 0, WIDTH, HEIGHT);

        Frame(byte[] luma, long timestamp) {
            this.timestamp = timestamp;
            this.image = new MediaFrame(luma, timestamp);
        }

        @Override public void close() { image.close(); }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, WIDTH, HEIGHT) : rect; }
        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public int getWidth() { return WIDTH; }
        @Override public Image getImage() { return image; }

        @Override public PlaneProxy[] getPlanes() {
            Image.Plane[] planes = image.getPlanes();
            PlaneProxy[] proxies = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                Image.Plane plane = planes[i];
                proxies[i] = new PlaneProxy() {
                    @Override public int getRowStride() { return plane.getRowStride(); }
                    @Override public int getPixelStride() { return plane.getPixelStride(); }
                    @Override public ByteBuffer getBuffer() { return plane.getBuffer(); }
                };
            }
            return proxies;
        }

        @Override public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder builder) { }
            };
        }
    }

    /** One JPEG picture in a single plane, as camera2 hands JPEG captures; no metadata. */
    static final class Still implements ImageProxy {
        private final ByteBuffer jpeg;
        private final int width;
        private final int height;
        private final long timestamp;
        private Rect crop;

        Still(byte[] jpeg, int width, int height, long timestamp) {
            this.jpeg = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            crop = new Rect(0, 0, width, height);
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return android.graphics.ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public Image getImage() { return null; }

        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return jpeg.duplicate(); }
            }};
        }

        @Override public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder builder) { }
            };
        }
    }

    /** The frame as android.media.Image: a luminance plane and two flat chroma planes. */
    static final class MediaFrame extends Image {
        private final Plane[] planes;
        private final long timestamp;

        MediaFrame(byte[] luma, long timestamp) {
            this.timestamp = timestamp;
            byte[] chroma = new byte[WIDTH * HEIGHT / 4];
            Arrays.fill(chroma, (byte) 0x80);
            planes = new Plane[] {plane(luma, WIDTH), plane(chroma, WIDTH / 2), plane(chroma.clone(), WIDTH / 2)};
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return WIDTH; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public long getTimestamp() { return timestamp; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }
}
