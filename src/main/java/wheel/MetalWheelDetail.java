package wheel;

/**
 * A free wheel: no motor, no actions.
 */
public class MetalWheelDetail extends WheelDetail {

    public MetalWheelDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(x, y, angle, mirrored, id, 15f, 1f);
    }
}
