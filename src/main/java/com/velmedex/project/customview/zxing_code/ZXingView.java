/*
 * Implements processData with a zxing MultiFormatReader limited to QR codes. The frame's luminance
 * plane becomes a HybridBinarizer bitmap and a decode gives the text; any failure yields null, so
 * QRCodeView asks for the next frame.
 */
package com.velmedex.project.customview.zxing_code;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scan view, decoding each preview frame with zxing.
 */
public class ZXingView extends QRCodeView {
    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting formats to QR and asking for TRY_HARDER trades speed per frame for fewer missed
        // codes, and UTF-8 is used for codes that declare no charset.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mMultiFormatReader.setHints(hints);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        try {
            // Uses the full frame with no crop and no horizontal flip; the frame is not rotated,
            // which QR decoding tolerates.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // reset clears the state that decodeWithState keeps, so every frame starts fresh
            // whether or not it decoded.
            mMultiFormatReader.reset();
        }
    }
}
