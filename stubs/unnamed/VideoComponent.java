// Stand-in for the ralsarix ad SDK's video player (com.ralsarix.advert.videoplayer): a view that its controller lays over the video.
package unnamed;

public interface VideoComponent {
}
