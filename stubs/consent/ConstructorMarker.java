// Stands in for the UMP marker type of ConsentDebugSettings's third constructor parameter (always null).
package consent;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
