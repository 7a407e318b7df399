package e.f.e.y.b;

import e.f.e.ChecksumException;
import e.f.e.DecodeHintType;
import e.f.e.FormatException;
import e.f.e.w.BitMatrix;
import e.f.e.w.DecoderResult;
import e.f.e.w.n.GenericGF;
import e.f.e.w.n.ReedSolomonDecoder;
import e.f.e.w.n.ReedSolomonException;

import java.util.Map;

/**
 * The main class which implements MaxiCode decoding -- as opposed to locating and extracting
 * the code from an image.
 */
public final class c_2 {

  private final ReedSolomonDecoder a_4;

  public c_2() {
    a_4 = new ReedSolomonDecoder(GenericGF.o);
  }

  /**
   * <p>Decodes a MaxiCode found in the image.</p>
   */
  public DecoderResult a(BitMatrix bits, Map<DecodeHintType,?> hints) throws ChecksumException, FormatException {

    BitMatrixParser parser = new BitMatrixParser(bits);
    byte[] codewords = parser.a();
    // The primary message (10 data and 10 error-correction codewords) is corrected first, because
    // the mode is read from the low four bits of its first codeword.
    a(codewords, 0, 10, 10, 0);
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        // The secondary message is interleaved: even and odd positions form two separate
        // Reed-Solomon blocks, here 62 codewords each with 20 for correction.
        a(codewords, 20, 84, 40, 1);
        a(codewords, 20, 84, 40, 2);
        datawords = new byte[94];
        break;
      case 5:
        a(codewords, 20, 68, 56, 1);
        a(codewords, 20, 68, 56, 2);
        datawords = new byte[78];
        break;
      default:
        throw FormatException.a();
    }
    // Datawords are the 10 primary data codewords followed by the secondary data, so the primary
    // correction codewords at positions 10 to 19 are skipped.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
    return DecodedBitStreamParser.a(datawords, mode);
  }

  /**
   * <p>Given data and error-correction codewords received, possibly corrupted by errors, attempts to
   * correct the errors in-place using Reed-Solomon error correction.</p>
   *
   * @param codewords data and error correction codewords
   * @param ecCodewords number of error correction codewords that are available in codewords
   * @throws ChecksumException if error correction fails
   */
  private void a(byte[] codewords, int start, int dataCodewords, int ecCodewords, int mode)
      throws ChecksumException {
    int codewordsInts = dataCodewords + ecCodewords;
    int[] codewordsInt = new int[codewordsInts / (mode == 0 ? 1 : 2)];
    for (int i = 0; i < codewordsInts; i++) {
      // Mode 0 takes every codeword, mode 1 only even offsets and mode 2 only odd ones.
      if (mode == 0 || i % 2 == (mode - 1)) {
        codewordsInt[i / (mode == 0 ? 1 : 2)] = codewords[i + start] & 0xFF;
      }
    }
    try {
      a_4.a(codewordsInt, ecCodewords / (mode == 0 ? 1 : 2));
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.a();
    }
    // Only data codewords are copied back, and the correction codewords in the array keep their
    // received values.
    for (int i = 0; i < dataCodewords; i++) {
      if (mode == 0 || i % 2 == (mode - 1)) {
        codewords[i + start] = (byte) codewordsInt[i / (mode == 0 ? 1 : 2)];
      }
    }
  }

}
