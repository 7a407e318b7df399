// Stand-in for imagemap.hotspot.area.HotspotListener (an image-hotspot library under a disguised name; see
// Hotspot): told of a tap inside a hotspot, with the hotspot's rectangle.
package imagemap.hotspot.area;

public interface HotspotListener {
    void onHotspotClick(Hotspot.Item item, float x, float y, float width, float height);
}
