// Stand-in for imagemap.hotspot.area.Hotspot (an image-hotspot library the tree names under this disguised
// package; its origin is not identified and no served artifact has it): one clickable rectangle on an
// image, in dp of the image (image pixels / display density), carrying the app's Item. Only the members
// called.
package imagemap.hotspot.area;

public class Hotspot {

    /** What a hotspot carries; the app extends it. */
    public static class Item {
        public Item() {
        }
    }

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Item item;

    public Hotspot(int x, int y, int width, int height, Item item) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.item = item;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Item getItem() {
        return item;
    }

    boolean contains(float pointX, float pointY) {
        return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
    }
}
