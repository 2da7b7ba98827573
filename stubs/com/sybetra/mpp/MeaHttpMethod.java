// Stand-in for the MPP SDK's internal class MeaHttpMethod: the HTTP methods the requests use.
package com.sybetra.mpp;

enum MeaHttpMethod {
    GET,
    POST
}
