package com.britelin.jroommanager.customview.pictureselector;

/**
 * A folder of pictures on the device, as reported to an {@link ObserverListener}. The code only names the type.
 */
public class LocalMediaFolder {
}
