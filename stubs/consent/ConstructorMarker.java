// Stands in for the UMP marker type of ConsentState's third constructor parameter (always null).
package consent;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
