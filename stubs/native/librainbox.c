/*
 * Stand-in for librainbox, the native VPN core: it routes no traffic. It checks its input, really
 * redirects stderr, keeps its services' handles, and calls the platform interface as a core does.
 */
#include <arpa/inet.h>
#include <fcntl.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <unistd.h>

typedef struct {
    int underNetworkExtension, includeAllNetworks, useProcFS, usePlatformAutoDetectInterfaceControl;
    void (*writeLog)(const char *message);
    int (*findConnectionOwner)(int protocol, const char *source, int sourcePort, const char *destination, int destinationPort);
    const char *(*packageNameByUid)(int uid);
    int (*uidByPackageName)(const char *packageName);
    void (*startInterfaceMonitor)(void);
    void (*stopInterfaceMonitor)(void);
    int (*autoDetectInterfaceControl)(int fd);
    void (*sendNotification)(const char *title, const char *body);
    const char *(*readWifiState)(void);
    void (*clearDnsCache)(void);
    const char *(*getInterfaces)(void);
} platform_t;

#define MAX_SERVICES 16
static platform_t *services[MAX_SERVICES]; /* handle n is services[n - 1] */
static char locale[64], dirs[3][1024], error[1200];

static const char *fail(const char *what, const char *subject) {
    snprintf(error, sizeof error, "%s: %s", what, subject ? subject : "(null)");
    return error;
}

static platform_t *service(long long handle) {
    return handle > 0 && handle <= MAX_SERVICES ? services[handle - 1] : NULL;
}

void SetLocale(const char *name) {
    snprintf(locale, sizeof locale, "%s", name ? name : "");
}

const char *Setup(const char *data, const char *temp, const char *cache, int debug, int android) {
    const char *given[3] = {data, temp, cache};
    struct stat st;
    for (int i = 0; i < 3; i++) {
        if (!given[i] || stat(given[i], &st) != 0 || !S_ISDIR(st.st_mode)) return fail("not a directory", given[i]);
        snprintf(dirs[i], sizeof dirs[i], "%s", given[i]);
    }
    return NULL;
}

const char *RedirectStderr(const char *path) {
    int fd = path ? open(path, O_WRONLY | O_CREAT | O_APPEND, 0644) : -1;
    if (fd < 0) return fail("cannot open", path);
    fflush(stderr);
    dup2(fd, 2);
    close(fd);
    fprintf(stderr, "librainbox: data %s, temp %s, cache %s, locale %s\n", dirs[0], dirs[1], dirs[2], locale);
    fflush(stderr);
    return NULL;
}

const char *NewService(const char *config, int tunFd, platform_t *platform, long long *handle) {
    char line[1200];
    if (!config || !*config) return fail("config", "empty");
    int slot = 0;
    while (slot < MAX_SERVICES && services[slot]) slot++;
    if (slot == MAX_SERVICES) return fail("services", "too many");
    services[slot] = platform;
    *handle = slot + 1;
    snprintf(line, sizeof line, "core %lld: starting on tun fd %d, %zu bytes of config", *handle, tunFd, strlen(config));
    platform->writeLog(line);
    platform->startInterfaceMonitor();

    /* a socket of the core's own, kept out of the VPN, and who owns it */
    int sock = socket(AF_INET, SOCK_DGRAM, 0);
    struct sockaddr_in address = {.sin_family = AF_INET, .sin_addr.s_addr = htonl(INADDR_LOOPBACK)};
    socklen_t length = sizeof address;
    bind(sock, (struct sockaddr *) &address, sizeof address);
    getsockname(sock, (struct sockaddr *) &address, &length);
    int isProtected = platform->autoDetectInterfaceControl(sock);
    int uid = platform->findConnectionOwner(IPPROTO_UDP, "127.0.0.1", ntohs(address.sin_port), "127.0.0.1", 53);
    char package[256];
    snprintf(package, sizeof package, "%s", platform->packageNameByUid(uid));
    snprintf(line, sizeof line, "socket protected: %d, owner uid %d, package '%s', its uid %d",
             isProtected, uid, package, platform->uidByPackageName(package));
    platform->writeLog(line);
    close(sock);

    snprintf(line, sizeof line, "interfaces: [%s]", platform->getInterfaces());
    platform->writeLog(line);
    snprintf(line, sizeof line, "wifi: %s", platform->readWifiState());
    platform->writeLog(line);
    platform->sendNotification("VPN", "librainbox started");
    return NULL;
}

void LibrainboxUpdateDefaultInterface(long long handle, const char *name, int index, int isExpensive, int isConstrained) {
    char line[600];
    platform_t *platform = service(handle);
    if (!platform) return;
    snprintf(line, sizeof line, "default interface: '%s' index %d%s%s", name ? name : "", index,
             isExpensive ? ", expensive" : "", isConstrained ? ", constrained" : "");
    platform->writeLog(line);
}

const char *ServiceClose(long long handle) {
    platform_t *platform = service(handle);
    char number[32];
    snprintf(number, sizeof number, "%lld", handle);
    if (!platform) return fail("unknown handle", number);
    platform->stopInterfaceMonitor();
    platform->clearDnsCache();
    services[handle - 1] = NULL;
    return NULL;
}
