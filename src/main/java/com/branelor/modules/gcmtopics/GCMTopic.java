/*
 * Has no fields or methods, so an instance carries no state.
 */
package com.branelor.modules.gcmtopics;

public class GCMTopic {
}
