package com.pelvivel.webpage.entity;

/**
 * Base of the JSON answers given to H5 pages; JsResultUtils fills the code and message.
 */
public class BaseH5Response {
    public String __code__;
    public String __message__;
}
