// Stand-in for the Baidu trace SDK (鹰眼): the answer to a distance query (this client makes none).
package com.baidu.trace.api.track;

public class DistanceResponse {
}
