package com.fenlelia.icenterteacher.view.GrowCePing;

/**
 * A check result of the batch evaluation, as the result callbacks pass it on; nothing reads its
 * members.
 */
public class CheckResultBean {
}
