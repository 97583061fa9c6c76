// Stand-in for HMS ScanKit (see ScanUtil): a code could not be made from the content.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
