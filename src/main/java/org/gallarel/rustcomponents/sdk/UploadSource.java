package org.gallarel.rustcomponents.sdk;

/**
 * Where the bytes of an upload come from: a file, or bytes held in memory.
 */
public abstract class UploadSource {
}
