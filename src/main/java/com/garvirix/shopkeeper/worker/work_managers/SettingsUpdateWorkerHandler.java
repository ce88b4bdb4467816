/*
 * Declares a class with no fields or methods, holding no state.
 */
package com.garvirix.shopkeeper.worker.work_managers;

public class SettingsUpdateWorkerHandler {
}
