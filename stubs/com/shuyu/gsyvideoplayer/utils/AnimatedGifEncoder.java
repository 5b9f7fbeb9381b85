// Stand-in for GSYVideoPlayer's AnimatedGifEncoder: writes a real animated GIF through the JDK's ImageIO GIF writer.
package com.shuyu.gsyvideoplayer.utils;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/**
 * Frames are encoded by the JDK's ImageIO GIF writer, which picks each frame's colours itself,
 * rather than by the library's own colour quantiser and encoder.
 */
public class AnimatedGifEncoder {
    private static final String FORMAT = "javax_imageio_gif_image_1.0";

    private ImageWriter writer;
    private ImageOutputStream output;
    private boolean firstFrame = true;
    private int delay;
    private int repeat = -1;
    private Integer transparent;

    /** Pixels of exactly this ARGB value are written transparent. */
    public void setTransparent(int color) {
        transparent = color;
    }

    /** Frame delay in milliseconds. */
    public void setDelay(int ms) {
        delay = Math.round(ms / 10f);
    }

    /** 0 loops forever, n > 0 repeats n times, -1 plays once. */
    public void setRepeat(int iter) {
        repeat = iter;
    }

    public boolean start(OutputStream os) {
        try {
            Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("gif");
            writer = writers.next();
            output = ImageIO.createImageOutputStream(os);
            writer.setOutput(output);
            writer.prepareWriteSequence(null);
            firstFrame = true;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean addFrame(Bitmap bitmap) {
        if (writer == null || bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (transparent != null) {
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] == transparent) {
                    pixels[i] = 0;
                }
            }
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        try {
            IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
            IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(FORMAT);
            IIOMetadataNode control = child(root, "GraphicControlExtension");
            // Each frame is always disposed to the background colour, while the library uses no
            // disposal unless a transparent colour is set or setDispose chooses one.
            control.setAttribute("disposalMethod", "restoreToBackgroundColor");
            control.setAttribute("userInputFlag", "FALSE");
            control.setAttribute("delayTime", Integer.toString(delay));
            if (firstFrame && repeat >= 0) {
                IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                loop.setAttribute("applicationID", "NETSCAPE");
                loop.setAttribute("authenticationCode", "2.0");
                loop.setUserObject(new byte[]{1, (byte) (repeat & 0xff), (byte) ((repeat >> 8) & 0xff)});
                child(root, "ApplicationExtensions").appendChild(loop);
            }
            metadata.setFromTree(FORMAT, root);
            writer.writeToSequence(new IIOImage(image, null, metadata), null);
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the GIF trailer; the output stream stays open. */
    public boolean finish() {
        if (writer == null) {
            return false;
        }
        try {
            writer.endWriteSequence();
            output.close();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            writer.dispose();
            writer = null;
        }
    }

    private static IIOMetadataNode child(IIOMetadataNode root, String name) {
        for (int i = 0; i < root.getLength(); i++) {
            if (root.item(i).getNodeName().equals(name)) {
                return (IIOMetadataNode) root.item(i);
            }
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        root.appendChild(node);
        return node;
    }
}
