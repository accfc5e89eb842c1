/*
 * Abstract base for MeasurementApi implementations. It declares nothing and leaves every method to
 * subclasses.
 */
package app.events;

import measurement.MeasurementApi;

public abstract class AbstractEventDelegate implements MeasurementApi {
}
