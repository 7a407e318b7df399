/*
 * Reads a MaxiCode only when the hints contain PURE_BARCODE; otherwise it throws
 * NotFoundException. The image's bit matrix is sampled into a fixed 30 by 33 grid and passed to
 * the decoder field. The output is wrapped in a MAXICODE Result with no points.
 */
package e.f.e.y;

import e.f.e.BarcodeFormat;
import e.f.e.BinaryBitmap;
import e.f.e.ChecksumException;
import e.f.e.DecodeHintType;
import e.f.e.FormatException;
import e.f.e.NotFoundException;
import e.f.e.Reader;
import e.f.e.Result;
import e.f.e.ResultMetadataType;
import e.f.e.ResultPoint;
import e.f.e.w.BitMatrix;
import e.f.e.w.DecoderResult;
import barcode.maxicode.decoder.c_2;

import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class a implements Reader {

  /**
   * A shared empty array, so every Result reports no result points.
   */
  private static final ResultPoint[] b = new ResultPoint[0];

  private final c_2 a_4 = new c_2();

  @Override
  public Result a(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    DecoderResult decoderResult;
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = a(image.a());
      decoderResult = a_4.a(bits, hints);
    } else {
      throw NotFoundException.a();
    }

    // The error-correction level is attached as metadata only when the decoder supplies one.
    Result result = new Result(decoderResult.g(), decoderResult.d(), b, BarcodeFormat.MAXICODE);

    String ecLevel = decoderResult.b();
    if (ecLevel != null) {
      result.a(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void a() {
    // do nothing
  }

  /**
   * Samples a "pure" image -- an unrotated, unskewed code with a white border around it --
   * into a 30 x 33 matrix, shifting odd rows by half a module.
   */
  private static BitMatrix a(BitMatrix image) throws NotFoundException {
    int[] enclosingRectangle = image.c();
    if (enclosingRectangle == null) {
      throw NotFoundException.a();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    BitMatrix result = new BitMatrix(30, 33);

    for (int iy = 0; iy < 33; iy++) {
      // Samples the vertical centre of each of 33 rows; for height 330, row 0 maps to top + 5 and
      // row 1 to top + 15.
      int y = top + (iy * height + height/2) / 33;
      for (int ix = 0; ix < 30; ix++) {
        // Odd rows add width/2 before dividing, which shifts them half a module; for width 300,
        // column 0 samples left + 5 on even rows and left + 10 on odd rows.
        int x = left + (ix * width + width/2 + (iy&0x01) * width/2) / 30;
        if (image.b(x, y)) {
          result.c(ix, iy);
        }
      }
    }
    return result;
  }

}
