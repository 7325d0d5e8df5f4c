/*
 * Stand-in for the PAX POSLink SDK (outcome of one exchange), not the real thing: the terminal is a
 * device that can't be had here. Only the members the app calls.
 */
package com.pax.poslink;

/** Whether the terminal answered: OK (the answer is in the link's response), TimeOut or ERROR. */
public class ProcessTransResult {
    public enum ProcessTransResultCode { OK, TimeOut, ERROR }

    public ProcessTransResultCode Code;

    ProcessTransResult(ProcessTransResultCode code) {
        Code = code;
    }
}
