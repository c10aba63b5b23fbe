package com.common.upgrade.bean;

import app.oss.token.OssTokenInfo;

/**
 * OSS 临时凭证：accessKeyId、accessKeySecret、token、bucket(path)、endpoint
 */
public class OssBean extends OssTokenInfo {
}
