/*
 * Exposes the TaskResult metadata carried by an implementing object.
 */
package app.model;

import app.dispatch.TaskResult;

public interface Envelope {

    TaskResult getMetadata();
}
